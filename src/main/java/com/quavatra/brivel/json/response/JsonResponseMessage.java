package com.quavatra.brivel.json.response;

/** The envelope's optional message part. */
public class JsonResponseMessage {
}
