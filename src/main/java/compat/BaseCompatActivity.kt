package compat

import androidx.appcompat.app.AppCompatActivity

/** Base of the activities with a layout of their own (MainActivity) instead of BaseActivity's. */
abstract class BaseCompatActivity : AppCompatActivity()
