/*
 * Shows a full-screen Google map centred on the state's location, with one tinted marker for each
 * entry in the state's geo locations and a fixed pin drawn over the map centre. The camera state
 * exists only once a location is present. Until then the body draws nothing and the top bar shows
 * a spinner instead of the add action. The back press and the back arrow both navigate to the
 * weather route. The add action builds a weather route from the camera target at the moment of the
 * click, and every resume sends a Resume event through handleEvent.
 */
package com.beltevex.maps.presentation.components

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import androidx.activity.compose.BackHandler
import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Place
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.lifecycle.compose.LifecycleResumeEffect
import com.beltevex.feature.common.R
import com.beltevex.feature.common.navigation.Screen
import com.beltevex.maps.presentation.mvi.MapEvent
import com.beltevex.maps.presentation.mvi.MapState
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.CameraPositionState
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.Marker
import com.google.maps.android.compose.MarkerState
import android.content.res.Resources

@Composable
fun MapScreen(
    state: MapState,
    handleEvent: (MapEvent) -> Unit,
    navRoute: (String) -> Unit
) {

    val resources: Resources = LocalContext.current.resources

    // The camera is created and saved only when a location exists, at zoom 10 on that location.
    // With no keys, the initialiser runs once, so a later change to state.location does not move
    // an existing or restored camera.
    val cameraPosition = if (state.location != null) {
        rememberSaveable(saver = CameraPositionState.Saver) {
            CameraPositionState().apply {
                position = CameraPosition.fromLatLngZoom(state.location, 10f)
            }
        }
    } else null

    // The Unit key keeps one effect for the composable's lifetime, so MapEvent.Resume fires on
    // every ON_RESUME. The pause or dispose block is empty because the effect starts nothing that
    // needs undoing.
    LifecycleResumeEffect(Unit) {
        handleEvent(MapEvent.Resume)
        onPauseOrDispose {}
    }

    BackHandler(onBack = { navRoute(Screen.Weather.route) })

    Scaffold(
        content = {
            when (cameraPosition) {
                // Leaving the content lambda here leaves the scaffold body blank while no location
                // is known.
                null -> return@Scaffold
                else -> Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(it),
                    contentAlignment = Alignment.TopStart
                ) {
                    GoogleMap(
                        modifier = Modifier
                            .fillMaxSize(),
                        cameraPositionState = cameraPosition
                    ) {
                        // Each recomposition emits one marker per geo location, in list order.
                        // Each marker's icon is rebuilt by vectorToBitmap from the current surface
                        // colour.
                        for (location in state.geoLocations) {
                            Marker(
                                state = MarkerState(
                                    position = LatLng(
                                        location.latitude,
                                        location.longitude
                                    )
                                ),
                                title = location.name,
                                icon = vectorToBitmap(
                                    resources,
                                    R.drawable.ic_location,
                                    MaterialTheme.colorScheme.surface.toArgb()
                                )
                            )
                        }
                    }
                    // This pin sits above the map, centred in the Box, and does not move when the
                    // map pans. It marks the screen centre, the point where the camera target is
                    // expected to lie, which the add button reads.
                    Icon(
                        imageVector = Icons.Default.Place,
                        contentDescription = resources.getString(R.string.map_location),
                        modifier = Modifier.align(Alignment.Center),
                        tint = MaterialTheme.colorScheme.surface
                    )
                }
            }
        },
        topBar = {
            TopAppBar(
                colors = TopAppBarDefaults.topAppBarColors(
                    containerColor = MaterialTheme.colorScheme.primaryContainer,
                    titleContentColor = MaterialTheme.colorScheme.primary
                ),
                navigationIcon = {
                    IconButton(onClick = { navRoute(Screen.Weather.route) }) {
                        Icon(
                            imageVector = Icons.Default.ArrowBack,
                            contentDescription = resources.getString(R.string.back),
                            tint = MaterialTheme.colorScheme.primary
                        )
                    }
                },
                title = { Text(resources.getString(R.string.map_location)) },
                actions = {
                    when (cameraPosition) {
                        // Without a camera there is no target to send, so a spinner replaces the
                        // add button. Otherwise the button reads cameraPosition.position.target
                        // when clicked, after any panning the user has done.
                        null -> CircularProgressIndicator(
                            modifier = Modifier.padding(15.dp)
                        )

                        else -> IconButton(onClick = {
                            navRoute(
                                Screen.Weather.createRoute(
                                    resources.getString(R.string.map_location),
                                    cameraPosition.position.target.latitude,
                                    cameraPosition.position.target.longitude
                                )
                            )
                        }) {
                            Icon(
                                imageVector = Icons.Default.Add,
                                contentDescription = resources.getString(R.string.add),
                                tint = MaterialTheme.colorScheme.primary
                            )
                        }
                    }
                }
            )
        }
    )
}

/**
 * Renders the drawable resource into an ARGB_8888 bitmap at its intrinsic width and height, tints
 * it with the given ARGB colour, and wraps it for use as a marker icon. If getDrawable returns
 * null, the !! throws a NullPointerException.
 */
private fun vectorToBitmap(resources: Resources, @DrawableRes id: Int, color: Int): BitmapDescriptor {
    val vectorDrawable: Drawable? = ResourcesCompat.getDrawable(resources, id, null)
    val bitmap = Bitmap.createBitmap(
        vectorDrawable!!.intrinsicWidth,
        vectorDrawable.intrinsicHeight,
        Bitmap.Config.ARGB_8888
    )
    val canvas = Canvas(bitmap)
    // Bounds must be set before drawing, because a drawable paints into its bounds. Matching them
    // to the canvas makes the drawable fill the whole bitmap.
    vectorDrawable.setBounds(0, 0, canvas.width, canvas.height)
    // Tinting happens before draw, so the bitmap takes the given colour instead of the drawable's
    // own fill.
    DrawableCompat.setTint(vectorDrawable, color)
    vectorDrawable.draw(canvas)
    return BitmapDescriptorFactory.fromBitmap(bitmap)
}
