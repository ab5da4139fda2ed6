/*
 * Writes an error's message, name, fatal flag, stack trace and nested cause through ExtCLUtils,
 * strings by addStringToJson and the rest by addObjectToJson.
 */
package com.netflix.cl.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONObject;

/**
 * What went wrong in an ErrorOccurred event; cause nests the details of an underlying error.
 */
public class ErrorDetails implements JsonSerializer {

    private String message;
    private String name;
    /**
     * Boxed Boolean, so fatal can be left unknown as null rather than false.
     */
    private Boolean fatal;
    private String stackTrace;
    /**
     * The fields are private and have no setters, so a cause must exist before its effect is built
     * and a chain cannot loop back on itself.
     */
    private ErrorDetails cause;

    public ErrorDetails(@Nullable String message, @Nullable String name, @Nullable Boolean fatal, @Nullable String stackTrace, @Nullable ErrorDetails cause) {
        this.message = message;
        this.name = name;
        this.fatal = fatal;
        this.stackTrace = stackTrace;
        this.cause = cause;
    }

    @NonNull
    @Override
    public JSONObject toJSONObject() {
        JSONObject json = new JSONObject();
        ExtCLUtils.addStringToJson(json, "message", message);
        ExtCLUtils.addStringToJson(json, "name", name);
        ExtCLUtils.addObjectToJson(json, "fatal", fatal);
        ExtCLUtils.addStringToJson(json, "stackTrace", stackTrace);
        ExtCLUtils.addObjectToJson(json, "cause", cause);
        return json;
    }
}
