// Stand-in for the address selector library's County: one county of the address data.
package com.smarttop.library.bean;

public class County {
    public int id;
    public String code;
    public String name;
    public int city_id;
}
