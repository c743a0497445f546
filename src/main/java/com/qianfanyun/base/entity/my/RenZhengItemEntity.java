/*
 * Holds a certification block: a name and a list of ListBean facts, where each fact can carry text
 * labels, picture attachments and a Position, and its type says which of these is used. Fields are
 * public and also have getters, and nothing sets defaults, so unset lists and positions stay null.
 */
package com.qianfanyun.base.entity.my;

import com.qianfanyun.base.entity.AttachesEntity;

import java.util.List;

/**
 * Certification block of a company page (139): its name and the certified facts.
 */
public class RenZhengItemEntity {

    public String name;
    public List<ListBean> list;

    public String getName() {
        return name;
    }

    public List<ListBean> getList() {
        return list;
    }

    /** A fact: type 1 text labels, 2 pictures, 3 a place. */
    public static class ListBean {

        public int type;
        public String name;
        public List<String> text;
        public List<AttachesEntity> attaches;
        public Position position;

        public int getType() {
            return type;
        }

        public String getName() {
            return name;
        }

        public List<String> getText() {
            return text;
        }

        public List<AttachesEntity> getAttaches() {
            return attaches;
        }

        public Position getPosition() {
            return position;
        }
    }

    /**
     * lat and lng are kept as strings, so callers must parse them before using them as numbers.
     */
    public static class Position {

        public String address;
        public String lat;
        public String lng;

        public String getAddress() {
            return address;
        }

        public String getLat() {
            return lat;
        }

        public String getLng() {
            return lng;
        }
    }
}
