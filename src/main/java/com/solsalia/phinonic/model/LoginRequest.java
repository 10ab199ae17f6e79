/*
 * Write-only sign-in body: a caller fills it through setters, and Jackson writes both private
 * fields under their JsonProperty keys.
 */
package com.solsalia.phinonic.model;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Sign-in body: the account's email and password.
 */
public class LoginRequest {

    @JsonProperty("email")
    private String email;
    @JsonProperty("password")
    private String password;

    public void setEmail(String email) {
        this.email = email;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
