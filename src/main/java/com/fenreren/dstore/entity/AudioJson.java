/*
 * Mutable wrapper around one audio string. It is built only through the one-argument constructor,
 * since there is no no-arg constructor.
 */
package com.fenreren.dstore.entity;

@SuppressWarnings("all")
public class AudioJson {

    private String Audio;

    public AudioJson(String audio) {
        Audio = audio;
    }

    public String getAudio() {
        return Audio;
    }

    public void setAudio(String audio) {
        Audio = audio;
    }
}
