package com.ixvora.teacher.data;

import java.io.Serializable;

/**
 * Base of the app's data models. code and message hold the result of the last request made for
 * the model (code "0" is success), e.g. an upload step or a server reply.
 */
public class BaseModel implements Serializable {
    private String code;
    private String message;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
