/*
 * Event holding one card number string, which is empty by default rather than null.
 */
package com.lc.harbhmore.eventbus;

public class BankCardEvent {
    public String cardNumber = "";
}
