package com.qianfanyun.base.entity.pk;

/**
 * The answer to a PK vote: the vote kept and the poll's totals now, ratios in whole percent.
 */
public class JoinPkResult {

    public int option;
    public int total;
    public int left_ratio;
    public int right_ratio;

    public int getOption() {
        return option;
    }

    public int getTotal() {
        return total;
    }

    public int getLeft_ratio() {
        return left_ratio;
    }

    public int getRight_ratio() {
        return right_ratio;
    }
}
