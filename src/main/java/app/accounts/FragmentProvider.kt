package app.accounts

class FragmentProvider(private val Type: Int, private val fragment: LicenseRestoreFragment) :
    Function0<Any> {

    override fun invoke(): Any {
        return when (this.Type) {
            // Type 0 returns the parent fragment's store; any other Type returns T().
            0 -> this.fragment.requireParentFragment().viewModelStore
            else -> this.fragment.T()
        }
    }
}
