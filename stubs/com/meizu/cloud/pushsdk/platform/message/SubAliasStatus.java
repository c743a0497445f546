package com.meizu.cloud.pushsdk.platform.message;

/** Stand-in for the Meizu push SDK's SubAliasStatus (not served); its callers read no member of it. */
public class SubAliasStatus {
}
