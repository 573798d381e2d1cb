package com.zensania.api.models.cashbackwallet;

/**
 * One wallet transaction: type "Cr" or "Dr", and for cashback its expiry. Java, because Kotlin
 * callers call is_expired() as a method.
 */
public class Transaction {
    private String type;
    private Double amount;
    private String currency;
    private String message;
    private String experience_title;
    private String expire_at;
    private Boolean is_expired;
    private String created_at;
    private Double closing_balance;

    public String getType() {
        return type;
    }

    public Double getAmount() {
        return amount;
    }

    public String getCurrency() {
        return currency;
    }

    public String getMessage() {
        return message;
    }

    public String getExperience_title() {
        return experience_title;
    }

    public String getExpire_at() {
        return expire_at;
    }

    public Boolean is_expired() {
        return is_expired;
    }

    public String getCreated_at() {
        return created_at;
    }

    public Double getClosing_balance() {
        return closing_balance;
    }
}
