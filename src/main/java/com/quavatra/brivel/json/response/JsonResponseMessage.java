package com.quavatra.brivel.json.response;

/** The envelope's optional message part. Nothing reads its fields yet. */
public class JsonResponseMessage {
}
