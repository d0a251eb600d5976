/*
 * Event that pairs an int type with an Address; both are given to the constructor.
 */
package com.lc.harbhmore.eventbus;

import com.lc.harbhmore.entity.Address;


public class AddressResult
{
    public int type;
    public Address address;

    public AddressResult(int type, Address address)
    {
        this.type = type;
        this.address = address;
    }
}
