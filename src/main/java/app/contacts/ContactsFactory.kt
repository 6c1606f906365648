/*
 * Assembles a ContentResolverSource and its dependencies from a Context. One ContactsDataSource is
 * shared by the ViewModelFactoryDeps and the ContactsApi, so both read through the same instance.
 * Two ColumnCopier objects wrap the same resolver and differ only in their integer. Each call
 * builds a new graph, and nothing is cached between calls.
 */
package app.contacts

import android.accounts.AccountManager
import android.content.Context
import app.common.ContactsApi
import app.query.DateFormats
import app.retry.RetryPolicy
import data.ViewModelFactoryDeps

class ContactsFactory {
    companion object {
        @JvmStatic
        fun provideContactCursorSource(context: Context): ContentResolverSource {
            val resolver = context.contentResolver
            val resources = context.resources

            val dateFormats = DateFormats()

            val ctx = ProviderContext(
                context,
                context.getSystemService(Context.ACCOUNT_SERVICE) as AccountManager,
                context.packageManager
            )

            val parser = ColumnCopier(resolver, 1)
            val v2ContactsDataSource = ContactsDataSource(
                resolver,
                resources,
                dateFormats,
                parser,
                ctx,
            )

            val parser2 = ColumnCopier(resolver, 0)
            return ContentResolverSource(
                ViewModelFactoryDeps(v2ContactsDataSource, parser2),
                resolver,
                ContactsFactory(),
                RetryPolicy(27),
                ContactsApi(
                    resolver,
                    resources,
                    v2ContactsDataSource
                )
            )
        }
    }
}
