/*
 * Menu entity that groups pages. Hibernate loads and saves it, and Pages reach it through their
 * menu field, as HQL paths like menu.menuId show.
 */
package com.fendarel.zhihui.community.entity;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;

public class Cmenu implements Serializable {
    private Integer menuId;
    private String menuname;
    private String topmenu;
    /**
     * Starts as an empty set, so getPages returns null only after setPages or the constructor
     * passes null. It is a raw type, so elements need casts.
     */
    private Set pages = new HashSet(0);

    public Cmenu() {
    }

	
    public Cmenu(String menuname, String topmenu, Set pages) {
        this.menuname = menuname;
        this.topmenu = topmenu;
        this.pages = pages;
    }
    public String getTopmenu() {
        return topmenu;
    }

    public void setTopmenu(String topmenu) {
        this.topmenu = topmenu;
    }



    public Integer getMenuId() {
        return this.menuId;
    }
    
    public void setMenuId(Integer menuId) {
        this.menuId = menuId;
    }
    public String getMenuname() {
        return this.menuname;
    }
    
    public void setMenuname(String menuname) {
        this.menuname = menuname;
    }
    public Set getPages() {
        return this.pages;
    }
    
    public void setPages(Set pages) {
        this.pages = pages;
    }

}
