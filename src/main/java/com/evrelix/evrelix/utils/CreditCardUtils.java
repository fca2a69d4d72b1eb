/*
 * Classifies a card number by its leading digits, checks that its length fits that type, and
 * checks an "MM/YY" expiry against the current month. isValid relies on getCardType, guarding the
 * minimum length that getCardType's substring calls need.
 */
package com.evrelix.evrelix.utils;

import android.text.TextUtils;

import java.util.Calendar;

public class CreditCardUtils {

    public static final int MASTERCARD = 2;
    public static final int VISA = 1;
    public static final int NONE = 0;
    public static final int AMEX= 4;
    public static final int DISCOVER= 3;

    public static final String VISA_PREFIX = "4";
    public static final String DISCOVER_PREFIX = "6011";
    /**
     * Each entry ends in a comma so a two-digit prefix plus "," matches a whole entry, e.g. "52,"
     * is found.
     */
    public static final String MASTERCARD_PREFIX = "51,52,53,54,55,";
    public static final String AMEX_PREFIX = "34,37,";


    /**
     * Checks run in order VISA, MASTERCARD, AMEX, DISCOVER; e.g. "6011…" skips the first three and
     * returns DISCOVER. Input shorter than 4 characters throws from substring unless an earlier
     * check already returned.
     */
    public static int getCardType(String creditCardNo) {
        if (creditCardNo.substring(0,1).equals(VISA_PREFIX))
            return VISA;

        if ((MASTERCARD_PREFIX).contains(creditCardNo.substring(0,2)+","))
            return MASTERCARD;

        if ((AMEX_PREFIX).contains(creditCardNo.substring(0,2)+","))
            return AMEX;

        if (creditCardNo.substring(0,4).equals(DISCOVER_PREFIX))
            return DISCOVER;

        return NONE;
    }

    /**
     * Rejects anything under 4 characters before calling getCardType; e.g. a 15-digit number
     * starting "37" is AMEX and passes.
     */
    public static boolean isValid(String cardNumber) {
        if (TextUtils.isEmpty(cardNumber) || cardNumber.length()<4)
            return false;
        if ((getCardType(cardNumber) == VISA) && (cardNumber.length()==13 || cardNumber.length()==16))
            return true;
        if ((getCardType(cardNumber) == MASTERCARD) && (cardNumber.length()==16))
            return true;
        if ((getCardType(cardNumber) == AMEX) && (cardNumber.length() == 15))
            return true;
        return (getCardType(cardNumber) == DISCOVER) && (cardNumber.length()==16);
    }

    public static boolean isValidDate(String expDateStr){
        // Expects exactly five characters such as "MM/YY"; the separator at index 2 is not
        // checked.
        if (!TextUtils.isEmpty(expDateStr) && expDateStr.length()==5){

            String expMonthStr = expDateStr.substring(0,2);
            String expYearStr = expDateStr.substring(3,5);

            try{
                int expMonth = Integer.parseInt(expMonthStr) - 1 ;
                int expYear = Integer.parseInt(expYearStr);

                Calendar today = Calendar.getInstance();
                // Both calendars are pinned to the first of the month at the same time, so the
                // comparison depends only on month and year and a card stays valid through its
                // expiry month.
                today.set(Calendar.DAY_OF_MONTH, 1);
                today.set(Calendar.HOUR, 12);
                today.set(Calendar.MINUTE, 00);
                today.set(Calendar.SECOND, 00);
                today.set(Calendar.MILLISECOND, 00);

                Calendar expiry = Calendar.getInstance();
                expiry.set(Calendar.DAY_OF_MONTH, 1);
                expiry.set(Calendar.HOUR, 12);
                expiry.set(Calendar.MINUTE, 00);
                expiry.set(Calendar.SECOND, 00);
                expiry.set(Calendar.MILLISECOND, 00);

                // Month "13" becomes 12 here and fails; a non-numeric part throws, is caught, and
                // ends in false.
                if (expMonth>-1 && expMonth<12 && expYear>-1){
                    expiry.set(Calendar.MONTH, expMonth);
                    expiry.set(Calendar.YEAR, expYear + 2000);

                    LogClass.d("Util", "isValidDate: " + today.compareTo(expiry));

                   return today.compareTo(expiry) <= 0;
                }
            }catch (Exception ex){
                ex.printStackTrace();
            }
        }

        return false;
    }

}
