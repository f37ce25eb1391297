/*
 * Declares MyCalendar, a class with no fields or methods.
 */
package com.edu.Activity;

public class MyCalendar {

}
