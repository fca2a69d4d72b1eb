package com.evrelix.evrelix.tabby.model.session.response;

/**
 * credit_card_installments product of a Tabby session; no field of it is read yet.
 */
public class CreditCardInstallments {
}
