package com.hihonor.push.sdk;

/** Stand-in for the Honor push SDK's data message (not served); its callers read no member of it. */
public class HonorPushDataMsg {
}
