package app.di

import app.subscription.SubscriptionDao
import com.app.rendalix.data.RendalixDatabase
import org.koin.core.definition.Definition

val DatabaseDao4Definition:
    Definition<SubscriptionDao> =
    { get<RendalixDatabase>().subscriptionDao() }
