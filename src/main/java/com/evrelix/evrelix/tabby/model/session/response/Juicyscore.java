/*
 * Holds four strings, referrer, user agent, session id and time zone, that Gson reads and writes
 * under the keys shown; each is null when absent.
 */
package com.evrelix.evrelix.tabby.model.session.response;

import com.google.gson.annotations.SerializedName;

public class Juicyscore{

	@SerializedName("referrer")
	private String referrer;

	@SerializedName("useragent")
	private String useragent;

	@SerializedName("session_id")
	private String sessionId;

	/**
	 * Stored as received; no zone id is parsed from it.
	 */
	@SerializedName("time_zone")
	private String timeZone;

	public void setReferrer(String referrer){
		this.referrer = referrer;
	}

	public String getReferrer(){
		return referrer;
	}

	public void setUseragent(String useragent){
		this.useragent = useragent;
	}

	public String getUseragent(){
		return useragent;
	}

	public void setSessionId(String sessionId){
		this.sessionId = sessionId;
	}

	public String getSessionId(){
		return sessionId;
	}

	public void setTimeZone(String timeZone){
		this.timeZone = timeZone;
	}

	public String getTimeZone(){
		return timeZone;
	}

	/**
	 * Prints every field, with 'null' for unset ones.
	 */
	@Override
 	public String toString(){
		return 
			"Juicyscore{" + 
			"referrer = '" + referrer + '\'' + 
			",useragent = '" + useragent + '\'' + 
			",session_id = '" + sessionId + '\'' + 
			",time_zone = '" + timeZone + '\'' + 
			"}";
		}
}
