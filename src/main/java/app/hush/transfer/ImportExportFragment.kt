/*
 * Runs the rule import/export sheet. On view creation it fills the version text, observes the
 * DAO's rule list and the view model's UI state, and gives each of the three action buttons an
 * ActionClickListener with its own code. A picked import file returns through onActivityResult,
 * which hands it to ImportRulesLauncher on the view model's IO coroutine, or else shows the
 * invalid-file popup. dismiss closes the sheet.
 */
package app.hush.transfer

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import com.notification.hush.start.RuleViewModel
import app.binding.BottomSheetFragmentImportExportBinding
import app.blocking.DeviceUtils
import app.database.HushDao
import app.database.RuleDaoImpl
import app.dialog.ErrorDialogAction
import app.rules.CallbackAdapter
import com.notification.hush.R
import kotlinresults.AppUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.dispatch3.UiCallback

class ImportExportFragment : BaseHiltFragment() {

    private val tag: String;
    /**
     * Must be set before onViewCreated reads it; it is cast to RuleDaoImpl there, so any other
     * implementation throws ClassCastException.
     */
    lateinit var hushDao : HushDao;
    /**
     * Built by ImportExportBinder from this fragment's view, which throws if a required child view
     * is missing.
     */
    private val binding: BottomSheetFragmentImportExportBinding by AppUtils.viewBinding(
        this,
        ImportExportBinder
    )
    /**
     * Scoped to this fragment, so its UI state is separate from the activity-wide sharedViewModel.
     */
    val viewModel: HushViewModel by viewModels();
    val sharedViewModel: RuleViewModel by activityViewModels();

    /**
     * Request code that onActivityResult must see before it starts an import.
     */
    val requestCode: Int;

    init {
        tag = ImportExportFragment::class.java.simpleName;
        requestCode = 2;
    }

    override fun getScreenName(): String {

        return tag;
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState);
        var string = getString(R.string.text_hush_version, "7.0.3");
        binding.let {
            it.versionText.setText(string);
            AppUtils.observe(
                this,
                (hushDao as RuleDaoImpl).observeAllRules(),
                CallbackAdapter(it, 22)
            );
            val owner = this;
            AppUtils.observe(
                owner,
                owner.viewModel.uiState,
                UiCallback(17, it, owner)
            );
            // Button codes go third 0, second 1, first 2, so ActionClickListener tells the buttons
            // apart by code.
            it.thirdActionButton.setOnClickListener(ActionClickListener(this, 0))
            it.secondActionButton.setOnClickListener(ActionClickListener(this, 1))
            it.firstActionButton.setOnClickListener(ActionClickListener(this, 2))
        };

    }

    fun showMessage(message: String, isError: Boolean) {
        val action = ErrorDialogAction(this, message, isError);
        DeviceUtils.runCatchingLogged(null, action, 3);
    }

    @Deprecated("Deprecated in Java")
    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == this.requestCode && resultCode == -1 && data?.data != null) {
            val value = viewModel;
            // The import runs on viewModelScope with Dispatchers.IO, so it stays off the main
            // thread, outlives this view and is cancelled only when the view model is cleared.
            value.viewModelScope.launch(Dispatchers.IO) { ImportRulesLauncher(value, data).launch() };
            return;
        }

        // Any other request code, result code other than -1, or missing data URI ends here, so
        // unrelated results also show this popup.
        val message = getString(R.string.error_popup_invalid_imported_file);
        showMessage(message, true);
    }

    /** The owner of the sheet's view, for popups that must close with it. */
    fun getFragmentContext(): LifecycleOwner = viewLifecycleOwner

    /** Closes the sheet. */
    fun close() = dismiss()
}
