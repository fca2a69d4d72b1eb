/*
 * Maps a JSON response carrying a string under _v, a nested configuration object under
 * c_jsonConfiguration, and type, name and id strings. Jackson binds the fields through their
 * annotations and ignores any other keys.
 */
package com.evrelix.evrelix.model;

import com.evrelix.evrelix.model.viisidetails.CJsonConfiguration;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class ViisiResponse{

	@JsonProperty("_v")
	private String V;

	@JsonProperty("c_jsonConfiguration")
	private CJsonConfiguration cJsonConfiguration;

	@JsonProperty("_type")
	private String type;

	@JsonProperty("name")
	private String name;

	@JsonProperty("id")
	private String id;

	public void setV(String v){
		this.V = v;
	}

	public String getV(){
		return V;
	}

	public void setCJsonConfiguration(CJsonConfiguration cJsonConfiguration){
		this.cJsonConfiguration = cJsonConfiguration;
	}

	public CJsonConfiguration getCJsonConfiguration(){
		return cJsonConfiguration;
	}

	public void setType(String type){
		this.type = type;
	}

	public String getType(){
		return type;
	}

	public void setName(String name){
		this.name = name;
	}

	public String getName(){
		return name;
	}

	public void setId(String id){
		this.id = id;
	}

	public String getId(){
		return id;
	}

	/**
	 * Builds a debug string listing every field with its JSON key. The nested configuration is
	 * printed through its own toString, and a null field appears as null inside the quotes.
	 */
	@Override
 	public String toString(){
		return 
			"ViisiResponse{" + 
			"_v = '" + V + '\'' + 
			",c_jsonConfiguration = '" + cJsonConfiguration + '\'' + 
			",_type = '" + type + '\'' + 
			",name = '" + name + '\'' + 
			",id = '" + id + '\'' + 
			"}";
		}
}
