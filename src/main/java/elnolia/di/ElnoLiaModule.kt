package elnolia.di

import elnolia.ElnoLiaApi
import elnolia.ElnoLiaDataSource
import elnolia.ElnoLiaRepository
import retrofit2.Retrofit

class ElnoLiaModule {
    /**
     * Retrofit builds the implementation from the annotations on ElnoLiaApi.
     */
    fun provideElnoLiaApi(retrofit: Retrofit) = retrofit.create(ElnoLiaApi::class.java)
    /**
     * Callers asking for ElnoLiaDataSource get this same repository.
     */
    fun provideElnoLiaRepository(elnoLiaRepo: ElnoLiaRepository): ElnoLiaDataSource =
        elnoLiaRepo
}
