/*
 * Holds one string type that is set directly, since no constructor is declared.
 */
package com.lc.harbhmore.eventbus;


public class SecurityType {
    public String type;
}
