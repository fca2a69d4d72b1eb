/*
 * Carries six text attributes of a person, read through getters only; the class declares no
 * constructor or setters, so each field keeps whatever was put into it from outside.
 */
package com.evrelix.evrelix.data;

/**
 * The user whose attributes are sent to MoEngage.
 */
public class User {

    /**
     * Every field starts as null, so any attribute that was never filled comes back from its
     * getter as null.
     */
    private String firstName;
    private String lastName;
    private String email;
    private String phoneNumber;
    private String country;
    private String language;

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getEmail() {
        return email;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getCountry() {
        return country;
    }

    public String getLanguage() {
        return language;
    }
}
