package com.qianfanyun.base.entity.infoflowmodule.vote;

import java.util.ArrayList;
import java.util.List;

/**
 * Vote or quiz module (331): the module head and the poll.
 */
public class InfoFlowVoteOrAnswerEntity {

    public String title;
    public int show_title;
    public int desc_status;
    public String desc_content;
    public String direct;
    public String sub_title;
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
     * The poll: play_type 1 is a quiz (one option is right, shown once answered), any other a vote.
     * expired_at in Unix seconds; is_vote 1 once the signed-in user has chosen.
     */
    public static class Items {

        public int vote_id;
        public String vote_title;
        public int play_type;
        public int total;
        public long expired_at;
        public int is_vote;
        public List<Option> options = new ArrayList<>();

        public String getVote_title() {
            return vote_title;
        }

        public int getPlay_type() {
            return play_type;
        }

        public int getTotal() {
            return total;
        }

        public long getExpired_at() {
            return expired_at;
        }
    }

    /**
     * An option with how many chose it; is_choose 1 for the user's choice, is_right 1 for a quiz's
     * right answer (sent once answered).
     */
    public static class Option {

        public int id;
        public String title;
        public int num;
        public int is_choose;
        public int is_right;
    }
}
