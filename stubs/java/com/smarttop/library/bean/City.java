// Stand-in for the address selector library's City: one city of the address data.
package com.smarttop.library.bean;

public class City {
    public int id;
    public String code;
    public String name;
    public int province_id;
}
