package com.ixvora.teacher.app.model;

/**
 * The reply envelope {code, message, obj, page}. Only code and message are read here; the
 * converter takes obj from the raw text. Code "0" means success.
 */
public class ApiResult {

    private String code;
    private String message;

    public boolean isSuccess() {
        return "0".equals(code);
    }

    /**
     * The code as a number; -1 when it is missing or not a number.
     */
    public int getCode() {
        try {
            return Integer.parseInt(code);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    public String getMessage() {
        return message;
    }
}
