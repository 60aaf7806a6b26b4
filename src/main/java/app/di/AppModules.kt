/*
 * Registers the app's Koin bindings in five modules: preferences, network, database, services with
 * their repositories, and view models. Every definition hands its work to a resolver object of
 * type (Scope, DefinitionParameters) -> T, so each line here only picks the lifetime. A single
 * keeps one instance per container, a factory builds a new one on each lookup, and viewModel ties
 * the instance to an Android ViewModel owner. Dependencies across modules are looked up only when
 * an instance is first requested. The modules can therefore be declared in any order, but
 * everything a resolver needs must be loaded before injection.
 */
package app.di

import app.auth.data.AuthApi
import app.auth.data.AuthRepository
import app.auth.data.AuthViewModel
import app.batches.data.BatchApi
import app.batches.data.BatchRepository
import app.batches.data.BatchViewModel
import app.classroom.ClassroomApi
import app.classroom.ClassroomRepository
import app.classroom.ClassroomViewModel
import app.dashboard.DashBoardApi
import app.dashboard.DashBoardCache
import app.dashboard.DashBoardRepository
import app.dashboard.DashBoardViewModel
import app.data.DoubtSocketApi
import app.data.Preferences
import app.data.mitalor.MitaLorApi
import app.data.mitalor.MitaLorRepository
import app.data.mitalor.MitaLorViewModel
import app.torlador.DiscussionApi
import app.torlador.DiscussionDependencies
import app.torlador.DiscussionViewModel
import app.docs.viewmodel.BooksRepository
import app.docs.viewmodel.ApiService as DocsApi
import app.docs.viewmodel.DocsViewModel
import app.doubts.coroutines.DoubtRepository
import app.doubts.coroutines.DoubtsApi
import app.doubts.coroutines.DoubtsViewModel
import app.doubts.coroutines.MessageDao
import app.helpcenter.HelpCenterApi
import app.helpcenter.HelpCenterRepository
import app.helpcenter.HelpCenterViewModel
import app.rendalix.ui.payment.data.PaymentApi
import app.rendalix.ui.payment.data.PaymentRepository
import app.rendalix.ui.payment.data.PaymentViewModel
import app.test.data.TestApi
import app.test.data.TestRepository
import app.test.data.TestViewModel
import app.ui.main.AccountRepository
import app.ui.main.ApiService
import app.ui.main.MainViewModel
import app.videos.viewmodel.VideoApi
import app.videos.viewmodel.VideoDao
import app.videos.viewmodel.VideosRepository as VideoRepository
import app.videos.viewmodel.VideosViewModel
import com.app.rendalix.data.RendalixDatabase
import com.app.rendalix.ui.remoteConfig.RemoteConfigDao
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import com.tinder.scarlet.Scarlet
import okhttp3.OkHttpClient
import retrofit2.Retrofit

/**
 * DefaultLoaderProvider ignores the scope and parameters, so this single holds one Preferences,
 * built without arguments, for the container's lifetime.
 */
val preferencesModule = module {
    single<Preferences>(definition = DefaultLoaderProvider)
}

// Service singletons followed by repository factories.
val repositoryModule = module {
    // Each service below resolves the Retrofit single from networkModule, so that module must be
    // loaded with this one.
    single<ApiService>(definition = ApiServiceResolver)
    single<AuthApi>(definition = AuthApiResolver)
    single<DashBoardApi>(definition = DashBoardApiResolver)
    single<DiscussionApi>(definition = DiscussionApiResolver)
    single<DoubtsApi>(definition = DoubtsApiResolver)
    single<VideoApi>(definition = VideoApiResolver)
    // DocsApi is an import alias for the docs package's ApiService. Koin keys the binding by that
    // class, so it does not clash with the app.ui.main.ApiService binding above.
    single<DocsApi>(definition = DocsApiResolver)
    single<MitaLorApi>(definition = MitaLorApiResolver)
    single<PaymentApi>(definition = PaymentApiResolver)
    single<HelpCenterApi>(definition = HelpCenterApiResolver)
    single<TestApi>(definition = TestApiResolver)
    single<BatchApi>(definition = BatchApiResolver)
    single<ClassroomApi>(definition = ClassroomApiResolver)
    // Unlike the services above, DoubtSocketApi is a factory, so its resolver runs again on every
    // injection and callers do not share an instance.
    factory<DoubtSocketApi>(definition = DoubtSocketApiResolver)
    // Repositories are factories, so each injection site receives its own instance and any state
    // kept inside a repository is not shared between view models.
    factory<AccountRepository>(definition = AccountRepositoryResolver)
    factory<AuthRepository>(definition = AuthRepositoryResolver)
    factory<DashBoardRepository>(definition = DashBoardRepositoryResolver)
    factory<DoubtRepository>(definition = DoubtRepositoryResolver)
    factory<DiscussionDependencies>(definition = DiscussionDependenciesResolver)
    // VideoRepository is an import alias, so this binding is registered under VideosRepository
    // itself.
    factory<VideoRepository>(definition = VideoRepositoryResolver)
    factory<BooksRepository>(definition = BooksRepositoryResolver)
    factory<MitaLorRepository>(definition = MitaLorRepositoryResolver)
    factory<PaymentRepository>(definition = PaymentRepositoryResolver)
    factory<HelpCenterRepository>(definition = HelpCenterRepositoryResolver)
    factory<TestRepository>(definition = TestRepositoryResolver)
    factory<BatchRepository>(definition = BatchRepositoryResolver)
    factory<ClassroomRepository>(definition = ClassroomRepositoryResolver)
}

/**
 * Koin's androidx viewModel DSL keeps each instance in its owner's ViewModelStore, so an activity
 * or fragment gets the same view model back across configuration changes.
 */
val viewModelModule = module {
    viewModel<MainViewModel>(definition = MainViewModelResolver)
    viewModel<AuthViewModel>(definition = AuthViewModelResolver)
    viewModel<DashBoardViewModel>(definition = DashBoardViewModelResolver)
    viewModel<DiscussionViewModel>(definition = DiscussionViewModelResolver)
    viewModel<DoubtsViewModel>(definition = DoubtsViewModelResolver)
    viewModel<VideosViewModel>(definition = VideosViewModelResolver)
    viewModel<DocsViewModel>(definition = DocsViewModelResolver)
    viewModel<MitaLorViewModel>(definition = MitaLorViewModelResolver)
    viewModel<PaymentViewModel>(definition = PaymentViewModelResolver)
    viewModel<HelpCenterViewModel>(definition = HelpCenterViewModelResolver)
    viewModel<TestViewModel>(definition = TestViewModelResolver)
    viewModel<BatchViewModel>(definition = BatchViewModelResolver)
    viewModel<ClassroomViewModel>(definition = ClassroomViewModelResolver)
}

/**
 * The service resolvers share whatever Retrofit instance is built here; keeping it single keeps one
 * instance across all services.
 */
val networkModule = module {
    single<OkHttpClient>(definition = HttpClientResolver)
    single<Retrofit>(definition = ApiFactoryResolver)
    // Scarlet is also a single, so every consumer that resolves it shares the one instance built
    // by ChatSocketResolver.
    single<Scarlet>(definition = ChatSocketResolver)
}

/**
 * One RendalixDatabase exists per container. The DAO and cache bindings below are factories, so
 * their resolvers run on each lookup while the database itself stays single.
 */
val databaseModule = module {
    single<RendalixDatabase>(definition = RendalixDatabaseResolver)
    factory<MessageDao>(definition = MessageDaoResolver)
    factory<VideoDao>(definition = VideoDaoResolver)
    factory<DashBoardCache>(definition = DashBoardCacheResolver)
    factory<RemoteConfigDao>(definition = RemoteConfigDaoResolver)
}
