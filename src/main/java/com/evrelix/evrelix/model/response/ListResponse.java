/*
 * Holds a JSON reply envelope that Jackson reads: a generic list under "data", the numeric "day",
 * "errorcode" and "ret" values, and a "msg" text. The class is package-private and has getters
 * only, so its values are filled through the annotated private fields when Jackson reads a reply.
 */
package com.evrelix.evrelix.model.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;

/**
 * Keys other than the five mapped ones are skipped instead of failing the read.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class ListResponse<T> {
    @JsonProperty("data")
    private ArrayList<T> data;
    @JsonProperty("day")
    private int day;
    @JsonProperty("errorcode")
    private int errorCode;
    @JsonProperty("msg")
    private String msg;
    @JsonProperty("ret")
    private int ret;

    @JsonProperty("data")
    public ArrayList<T> getData()
    {
        return data;
    }

    @JsonProperty("day")
    public int getDay()
    {
        return day;
    }

    @JsonProperty("errorcode")
    public int getErrorCode()
    {
        return errorCode;
    }

    @JsonProperty("msg")
    public String getMsg()
    {
        return msg;
    }

    @JsonProperty("ret")
    public int getRet()
    {
        return ret;
    }
}
