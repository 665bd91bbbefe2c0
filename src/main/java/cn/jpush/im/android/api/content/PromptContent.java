/*
 * A message content type that carries one prompt string and marks itself with the prompt content
 * type.
 */
package cn.jpush.im.android.api.content;

import cn.jpush.im.android.api.enums.ContentType;

import com.google.gson.jpush.annotations.Expose;

public class PromptContent extends MessageContent {
    @Expose
    public String promptText;

    public PromptContent(String promptText) {
        super();
        contentType = ContentType.prompt;
        this.promptText = promptText;
    }

    public String getPromptText() {
        return this.promptText;
    }
}
