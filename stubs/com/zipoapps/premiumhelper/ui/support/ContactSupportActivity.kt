// Stand-in for the premium helper SDK's contact-support screen (not served by any registry here):
// a plain activity, started with the "email" (and "email_vip") extras.
package com.zipoapps.premiumhelper.ui.support

import androidx.appcompat.app.AppCompatActivity

class ContactSupportActivity : AppCompatActivity()
