package base

import androidx.appcompat.app.AppCompatActivity

/** Base of the app's plain activities, which need no injection. */
abstract class BaseActivity : AppCompatActivity()
