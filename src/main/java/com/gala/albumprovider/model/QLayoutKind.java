/*
 * The two card orientations that choose album titles and subtitles.
 */
package com.gala.albumprovider.model;

public enum QLayoutKind {
    PORTRAIT, LANDSCAPE
}
