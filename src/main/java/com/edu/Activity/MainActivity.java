package com.edu.Activity;

import android.app.TabActivity;

public class MainActivity extends TabActivity {
}
