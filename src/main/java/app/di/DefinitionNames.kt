package app.di

/*
 * The names AppModules registers: each is the definition written under another name in this package.
 */
val ApiServiceResolver = ApiConfigDefinition
val DoubtSocketApiResolver = ChatSocketDefinition
val ChatSocketResolver = ChatSocketProviderDefinition
val HttpClientResolver = OkHttpClientDefinition
val ApiFactoryResolver = RetrofitDefinition
val RendalixDatabaseResolver = RendalixDatabaseDefinition
val VideoDaoResolver = DatabaseDao1Definition
val MessageDaoResolver = DatabaseDao2Definition
val DashBoardCacheResolver = DatabaseDao3Definition
val RemoteConfigDaoResolver = DatabaseDao4Definition
val AccountRepositoryResolver = ConfigViewModelDefinition
val AuthRepositoryResolver = HttpDataSourceDefinition
val DashBoardRepositoryResolver = ConfigScreenDefinition
val DoubtRepositoryResolver = ConfigRepositoryDefinition
val DiscussionDependenciesResolver = AnalyticsDefinition
val VideoRepositoryResolver = ProfileDefinition
val BooksRepositoryResolver = SessionDefinition
