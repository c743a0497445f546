package com.qianfanyun.base.entity.infoflowmodule;

/**
 * Search entry module (2204): the module head, the hint, and search_mode (2 the powerful search,
 * 3 the page at search_url, else forum search).
 */
public class InfoFlowNewSearchEntity {

    public String title;
    public int show_title;
    public int desc_status;
    public String desc_content;
    public String direct;
    public String tips;
    public int search_mode;
    public String search_url;
}
