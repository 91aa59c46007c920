// Stand-in for Agora Chat's io.agora.chat.MessageBody (the Agora Chat SDK loads native libraries and
// cannot run on the JVM): the base of the message bodies.
package io.agora.chat;

public abstract class MessageBody {
}
