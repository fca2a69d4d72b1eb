package com.evrelix.evrelix.tabby.model.session.response;

/**
 * monthly_billing product of a Tabby session; no field of it is read yet.
 */
public class MonthlyBilling {
}
