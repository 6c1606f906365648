/*
 * A fragment whose layout, bottom_sheet_xiaomi_info, is handed to its superclass h_2.
 */
package app.ui

import H3.h_2
import com.notification.hush.R

class XiaomiInfoBottomSheetFragment : h_2(R.layout.bottom_sheet_xiaomi_info)
