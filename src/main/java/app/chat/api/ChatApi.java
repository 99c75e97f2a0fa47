package app.chat.api;

import com.landavo.chat.beans.ChatMessageInfo;

import io.reactivex.rxjava3.core.i0_2;

import java.util.List;

import http.FormEncoded;
import http.FormField;
import http.PostRequest;

/**
 * Every call is a form-encoded POST, and each argument goes into the named form field. The userId
 * arguments are sent as roomId, and contentType as messageType.
 */
public interface ChatApi {

    /**
     * 发送消息
     *
     * @param content 内容
     */
    @PostRequest("/im/message/add")

    @FormEncoded
    i0_2<retrofit2.adapter.rxjava3.e_2<ChatMessageInfo>> sendMessage(@FormField("content") String content,
                                                                     @FormField("messageType") String contentType,
                                                                     @FormField("roomId") String userId);

    /**
     * 获取最近聊天记录
     */
    @PostRequest("/im/message/latest")

    @FormEncoded
    i0_2<retrofit2.adapter.rxjava3.e_2<List<ChatMessageInfo>>> latestMessages(@FormField("roomId") String userId);

    /**
     * 获取历史消息
     */
    @PostRequest("/im/message/history")

    @FormEncoded
    i0_2<retrofit2.adapter.rxjava3.e_2<List<ChatMessageInfo>>> messageHistory(@FormField("roomId") String userId, @FormField("id") long id);

}
