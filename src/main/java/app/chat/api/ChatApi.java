/*
 * Retrofit declarations for chat-room messaging: each call posts form-encoded fields to an
 * /im/message path and returns an RxJava Observable of a Retrofit Result, so HTTP and network
 * errors arrive as Result values instead of stream errors.
 */
package app.chat.api;

import com.landavo.chat.beans.ChatMessageInfo;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Field;
import retrofit2.http.POST;

/**
 * Every userId parameter is sent under the roomId form field; messageHistory also sends a long id
 * field.
 */
public interface ChatApi {

    /**
     * 发送消息
     *
     * @param content 内容
     */
    @POST("/im/message/add")

    @FormUrlEncoded
    Observable<retrofit2.adapter.rxjava3.Result<ChatMessageInfo>> sendMessage(@Field("content") String content,
                                                                     @Field("messageType") String contentType,
                                                                     @Field("roomId") String userId);

    /**
     * 获取最近聊天记录
     */
    @POST("/im/message/latest")

    @FormUrlEncoded
    Observable<retrofit2.adapter.rxjava3.Result<List<ChatMessageInfo>>> latestMessages(@Field("roomId") String userId);

    /**
     * 获取历史消息
     */
    @POST("/im/message/history")

    @FormUrlEncoded
    Observable<retrofit2.adapter.rxjava3.Result<List<ChatMessageInfo>>> messageHistory(@Field("roomId") String userId, @Field("id") long id);

}
