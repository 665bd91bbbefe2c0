package com.cylenex.proprietor.Jchat.utils.event;

/**
 * IM 图片消息事件（MainActivity 注册的 IM 事件接收之一，收到后不做处理）
 */
public class ImageEvent {
}
