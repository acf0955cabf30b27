// Stand-in for the address selector library's Street: one street of the address data.
package com.smarttop.library.bean;

public class Street {
    public int id;
    public String code;
    public String name;
    public int county_id;
}
