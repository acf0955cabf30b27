// Stand-in for the address selector library's Province: one province of the address data.
package com.smarttop.library.bean;

public class Province {
    public int id;
    public String code;
    public String name;
}
