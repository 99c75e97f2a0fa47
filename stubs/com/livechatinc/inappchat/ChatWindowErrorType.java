// Stand-in for LiveChat in-app chat (com.livechatinc.inappchat): where a chat window error came from.
package com.livechatinc.inappchat;

public enum ChatWindowErrorType {
    WebViewClient,
    InitialConfiguration
}
