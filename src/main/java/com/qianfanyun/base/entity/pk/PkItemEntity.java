/*
 * A plain data holder for a PK module, with the module head fields at the top level and the poll
 * itself in the nested Items. A freshly built entity already holds an empty Items and, inside it,
 * an empty comment list. The head fields only have getters, while Items has setters for the
 * ratios, total, join and option, so the outcome of a vote can be written into the poll in place.
 * The ratios are Strings here but ints in JoinPkResult, so copying one into the other needs a
 * conversion.
 */
package com.qianfanyun.base.entity.pk;

import java.util.ArrayList;
import java.util.List;

/**
 * PK module (300): a two-option poll with its module head, the poll and the comments shown under it.
 */
public class PkItemEntity {

    public String title;
    public int show_title;
    public int desc_status;
    public String desc_content;
    public String direct;
    public String sub_title;
    /**
     * Starts as an empty Items, so getItems() returns an object rather than null unless something
     * later sets the field to null.
     */
    public Items items = new Items();

    public String getTitle() {
        return title;
    }

    public int getShow_title() {
        return show_title;
    }

    public int getDesc_status() {
        return desc_status;
    }

    public String getDesc_content() {
        return desc_content;
    }

    public String getDirect() {
        return direct;
    }

    public String getSub_title() {
        return sub_title;
    }

    public Items getItems() {
        return items;
    }

    /**
     * The poll: its id and thread, the two options, how many joined, and the signed-in user's vote
     * (join 1 once voted, option 0 left or 1 right) with the ratios in whole percent.
     */
    public static class Items {

        public int pk_id;
        public int tid;
        public String pk_desc;
        public String left_option;
        public String right_option;
        /**
         * Kept as text, so a value such as "60" has to be parsed before any arithmetic and written
         * back as text after a vote.
         */
        public String left_ratio;
        public String right_ratio;
        public int total;
        /**
         * Raw flag as stored; only isJoin() interprets it.
         */
        public int join;
        public int option;
        /**
         * Starts empty, so a poll with no comments can be iterated without a null check.
         */
        public List<PkComment> comment = new ArrayList<>();

        public int getPk_id() {
            return pk_id;
        }

        public int getTid() {
            return tid;
        }

        public String getPk_desc() {
            return pk_desc;
        }

        public String getLeft_option() {
            return left_option;
        }

        public String getRight_option() {
            return right_option;
        }

        public String getLeft_ratio() {
            return left_ratio;
        }

        public void setLeft_ratio(String left_ratio) {
            this.left_ratio = left_ratio;
        }

        public String getRight_ratio() {
            return right_ratio;
        }

        public void setRight_ratio(String right_ratio) {
            this.right_ratio = right_ratio;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        /**
         * Only the value 1 counts as joined, so 0 or any other number reads as not voted.
         */
        public boolean isJoin() {
            return join == 1;
        }

        public void setJoin(int join) {
            this.join = join;
        }

        public int getOption() {
            return option;
        }

        public void setOption(int option) {
            this.option = option;
        }

        public List<PkComment> getComment() {
            return comment;
        }
    }
}
