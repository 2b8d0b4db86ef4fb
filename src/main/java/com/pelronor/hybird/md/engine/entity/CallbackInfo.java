/*
 * Carries a callback name plus data and error, each spliced verbatim into JavaScript.
 */
package com.pelronor.hybird.md.engine.entity;

public class CallbackInfo {
    public String callbackId;
    public String data;
    public String error;
}
