// Stand-in for the Umeng push SDK's message: custom is the message's own text, which the host side
// sets when it delivers a message.
package com.umeng.message.entity;

public class UMessage {
    public String custom;
}
