package com.wangjing.dbhelper.model;

/**
 * A saved, not yet published draft. The entrance cards only count them (the draft badge, subscript
 * 10), so a draft carries no fields they read.
 */
public class NewDraftEntity {
}
