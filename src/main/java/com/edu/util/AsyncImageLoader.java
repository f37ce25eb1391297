package com.edu.util;

/**
 * Information keeps one; nothing in the app loads an image through it yet.
 */
public class AsyncImageLoader {
}
