// Stand-in for LiveChat in-app chat (com.livechatinc.inappchat): the licence, group and visitor a chat window opens with.
package com.livechatinc.inappchat;

import java.util.Map;

public class ChatWindowConfiguration {
    final String licenceNumber;
    final String groupId;
    final String visitorName;
    final String visitorEmail;
    final Map<String, String> customParameters;

    public ChatWindowConfiguration(String licenceNumber, String groupId, String visitorName, String visitorEmail, Map<String, String> customParameters) {
        this.licenceNumber = licenceNumber;
        this.groupId = groupId;
        this.visitorName = visitorName;
        this.visitorEmail = visitorEmail;
        this.customParameters = customParameters;
    }
}
