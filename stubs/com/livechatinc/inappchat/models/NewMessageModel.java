// Stand-in for LiveChat in-app chat (com.livechatinc.inappchat): a chat message that arrived; none arrive here.
package com.livechatinc.inappchat.models;

public class NewMessageModel {
}
