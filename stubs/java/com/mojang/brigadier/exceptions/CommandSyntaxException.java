// Stand-in of brigadier's CommandSyntaxException: a command refused, with the message for its sender.
package com.mojang.brigadier.exceptions;

import com.mojang.brigadier.Message;

public class CommandSyntaxException extends Exception {
    private final Message message;

    public CommandSyntaxException(Message message) {
        super(message.getString(), null, false, false);
        this.message = message;
    }

    public Message getRawMessage() {
        return message;
    }
}
